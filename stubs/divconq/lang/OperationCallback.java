// Stand-in for the framework's operation callback: completed() runs callback().
package divconq.lang;

public abstract class OperationCallback extends OperationResult {
	public abstract void callback();
	
	public void completed() {
		this.callback();
	}
}
