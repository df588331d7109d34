// Stand-in for the framework's operation result: records error and warning messages.
package divconq.lang;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OperationResult {
	protected List<String> messages = new ArrayList<String>();
	
	public void errorTr(long code, Object... params) {
		this.messages.add("Error " + code + " " + Arrays.asList(params));
	}
	
	public void warnTr(long code, Object... params) {
		this.messages.add("Warning " + code + " " + Arrays.asList(params));
	}
	
	public void copyMessages(OperationResult res) {
		this.messages.addAll(res.messages);
	}
	
	public boolean hasErrors() {
		return this.messages.stream().anyMatch(msg -> msg.startsWith("Error"));
	}
	
	public List<String> getMessages() {
		return this.messages;
	}
}
