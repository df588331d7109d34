// Stand-in for the framework's date: a year, and a month and day where known.
package divconq.lang;

public class BigDateTime {
	protected int year;
	protected int month;
	protected int day;
	
	public BigDateTime(int year) {
		this(year, 0, 0);
	}
	
	public BigDateTime(int year, int month) {
		this(year, month, 0);
	}
	
	public BigDateTime(int year, int month, int day) {
		this.year = year;
		this.month = month;
		this.day = day;
	}
	
	@Override
	public String toString() {
		return this.year + ((this.month == 0) ? "" : "/" + this.month) + ((this.day == 0) ? "" : "/" + this.day);
	}
}
