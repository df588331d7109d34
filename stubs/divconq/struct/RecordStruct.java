// Stand-in for the framework's record: field values by name.
package divconq.struct;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class RecordStruct {
	protected Map<String, Object> fields = new LinkedHashMap<String, Object>();
	
	public void setField(String name, Object value) {
		this.fields.put(name, value);
	}
	
	public String getFieldAsString(String name) {
		return Objects.toString(this.fields.get(name), null);
	}
}
