// Stand-in for the framework's list field: an entry per sub id, from a date to a date.
package divconq.db.update;

import divconq.lang.BigDateTime;

public class DynamicListField extends DynamicScalarField {
	protected BigDateTime to;
	
	public DynamicListField(String name, String subid, Object value, BigDateTime from, BigDateTime to) {
		super(name, subid, value, from);
		this.to = to;
	}
	
	@Override
	public String toString() {
		return super.toString() + " to " + this.to;
	}
}
