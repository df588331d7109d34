// Stand-in for the framework's record: field values by name.
package divconq.struct;

import java.util.LinkedHashMap;
import java.util.Map;

public class RecordStruct {
	protected Map<String, String> fields = new LinkedHashMap<String, String>();
	
	public void setField(String name, String value) {
		this.fields.put(name, value);
	}
	
	public String getFieldAsString(String name) {
		return this.fields.get(name);
	}
}
