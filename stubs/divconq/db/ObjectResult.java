// Stand-in for the framework's result of a database call: messages and the value returned.
package divconq.db;

import divconq.lang.OperationResult;

public class ObjectResult extends OperationResult {
	protected Object result;
	
	public ObjectResult(Object result) {
		this.result = result;
	}
	
	public Object getResult() {
		return this.result;
	}
}
