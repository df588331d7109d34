// Stand-in for the framework's database server: keeps inserted records in memory, by Id.
package divconq.db;

import java.util.LinkedHashMap;
import java.util.Map;

import divconq.db.update.InsertRecordRequest;
import divconq.struct.RecordStruct;

public class Database {
	protected Map<String, InsertRecordRequest> records = new LinkedHashMap<String, InsertRecordRequest>();
	
	public void submit(InsertRecordRequest request, ObjectCallback callback) {
		String id = String.valueOf(this.records.size() + 1);
		this.records.put(id, request);
		
		RecordStruct rec = new RecordStruct();
		rec.setField("Id", id);
		callback.process(new ObjectResult(rec));
	}
	
	public Map<String, InsertRecordRequest> getRecords() {
		return this.records;
	}
}
