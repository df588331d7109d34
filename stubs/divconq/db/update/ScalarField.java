// Stand-in for the framework's field of one value.
package divconq.db.update;

public class ScalarField {
	protected String name;
	protected Object value;
	
	public ScalarField(String name, Object value) {
		this.name = name;
		this.value = value;
	}
	
	@Override
	public String toString() {
		return this.name + "=" + this.value;
	}
}
