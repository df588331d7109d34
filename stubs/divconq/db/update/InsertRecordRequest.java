// Stand-in for the framework's insert request: a table and its fields.
package divconq.db.update;

import java.util.ArrayList;
import java.util.List;

public class InsertRecordRequest {
	protected String table;
	protected List<ScalarField> fields = new ArrayList<ScalarField>();
	
	public InsertRecordRequest(String table) {
		this.table = table;
	}
	
	public void addField(ScalarField field) {
		this.fields.add(field);
	}
	
	public Object getValue(String name) {
		return this.fields.stream().filter(f -> f.name.equals(name)).findFirst().map(f -> f.value).orElse(null);
	}
	
	@Override
	public String toString() {
		return this.table + " " + this.fields;
	}
}
