// Stand-in for the framework's hub: hands out the database.
package divconq.lang;

import divconq.db.Database;

public class Hub {
	public static final Hub instance = new Hub();
	
	protected Database database = new Database();
	
	public Database getDatabase() {
		return this.database;
	}
}
