// Imports the file named on the command line, then prints the messages and the stored records.
import java.io.File;

import divconq.lang.Hub;
import divconq.lang.OperationCallback;
import etime.util.Import;

public class ImportExample {
	public static void main(String[] args) {
		new Import().runImport(new File(args[0]), new OperationCallback() {
			@Override
			public void callback() {
				this.getMessages().forEach(System.out::println);
			}
		});
		
		Hub.instance.getDatabase().getRecords().forEach((id, rec) -> System.out.println(id + " " + rec));
	}
}
