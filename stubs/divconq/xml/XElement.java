// Stand-in for the framework's XML element: wraps a JDK DOM element.
package divconq.xml;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XElement {
	protected Element el;
	
	public XElement(Element el) {
		this.el = el;
	}
	
	public String getName() {
		return this.el.getTagName();
	}
	
	public boolean hasAttribute(String name) {
		return this.el.hasAttribute(name);
	}
	
	public String getAttribute(String name) {
		return this.hasAttribute(name) ? this.el.getAttribute(name) : null;
	}
	
	public String getText() {
		return this.el.getTextContent();
	}
	
	public XElement find(String name) {
		List<XElement> found = this.selectAll(name);
		return found.isEmpty() ? null : found.get(0);
	}
	
	public List<XElement> selectAll(String path) {
		List<XElement> found = new ArrayList<XElement>();
		int slash = path.indexOf('/');
		String name = (slash < 0) ? path : path.substring(0, slash);
		
		for (Node n = this.el.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element) || (!"*".equals(name) && !name.equals(n.getNodeName())))
				continue;
			
			XElement child = new XElement((Element) n);
			
			if (slash < 0)
				found.add(child);
			else
				found.addAll(child.selectAll(path.substring(slash + 1)));
		}
		
		return found;
	}
}
