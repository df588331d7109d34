// Stand-in for the framework's field: a value per sub id, from a date.
package divconq.db.update;

import divconq.lang.BigDateTime;

public class DynamicScalarField extends ScalarField {
	protected String subid;
	protected BigDateTime from;
	
	public DynamicScalarField(String name, String subid, Object value, BigDateTime from) {
		super(name, value);
		this.subid = subid;
		this.from = from;
	}
	
	@Override
	public String toString() {
		return this.name + "." + this.subid + "=" + this.value + " from " + this.from;
	}
}
