// Stand-in for the framework's database callback: gets the result of a call.
package divconq.db;

public abstract class ObjectCallback {
	public abstract void process(ObjectResult res);
}
