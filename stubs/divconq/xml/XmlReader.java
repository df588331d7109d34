// Stand-in for the framework's XML reader: parses a file with the JDK's parser.
package divconq.xml;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

public class XmlReader {
	public static XElement loadFile(File file) {
		try {
			return new XElement(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement());
		}
		catch (Exception x) {
			return null;
		}
	}
}
