// Stand-in for the framework's database server: keeps inserted records in memory, by Id, and refuses a repeated global id.
package divconq.db;

import java.util.LinkedHashMap;
import java.util.Map;

import divconq.db.update.InsertRecordRequest;
import divconq.struct.RecordStruct;

public class Database {
	protected Map<String, InsertRecordRequest> records = new LinkedHashMap<String, InsertRecordRequest>();
	
	public void submit(InsertRecordRequest request, ObjectCallback callback) {
		Object gid = request.getValue("etlGlobalId");
		RecordStruct rec = new RecordStruct();
		ObjectResult res = new ObjectResult(rec);
		
		if (gid != null && this.records.values().stream().anyMatch(r -> gid.equals(r.getValue("etlGlobalId"))))
			res.errorTr(50000, gid);
		else {
			String id = String.valueOf(this.records.size() + 1);
			this.records.put(id, request);
			rec.setField("Id", id);
		}
		
		callback.process(res);
	}
	
	public Map<String, InsertRecordRequest> getRecords() {
		return this.records;
	}
}
