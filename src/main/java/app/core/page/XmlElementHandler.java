/*
 * SAX handler base that tracks the stack of open element names and the character text of the
 * current element. It passes each start event to the subclass with the tag name and attributes,
 * and each end event with the tag name and the collected text.
 */
package app.core.page;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public abstract class XmlElementHandler extends DefaultHandler {
    private StringBuilder text = new StringBuilder();
    private List<String> tagStack = new ArrayList<>();
    /**
     * Holds the index of the innermost open element in tagStack; -1 means no element is open. At
     * the root, depth is 0 and parentTag returns "".
     */
    private int depth = -1;

    protected abstract void onElementEnd(String tag, String text);
    protected abstract void onElementStart(String tag, Attributes attr);

    protected String parentTag() {
        return (depth >= 1) ? tagStack.get(depth - 1) : "";
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public void endDocument() {
    }

    @Override
    public void endElement(String uri, String localName, String name) {
        // Text is reset at every start and end tag. For example, with <a>x<b>y</b>z</a>, the end
        // of b receives "y" and the end of a receives only "z".
        onElementEnd(tagStack.get(depth), text.toString());
        text.setLength(0);
        tagStack.remove(depth);
        --depth;
    }

    @Override
    public void startDocument() {
    }

    @Override
    public void startElement(String uri, String localName, String name, Attributes attr) {
        // The tag is pushed before onElementStart so that parentTag() inside the callback already
        // names the enclosing element. The same holds in endElement, which pops only after
        // onElementEnd.
        tagStack.add(name);
        ++depth;
        onElementStart(name, attr);
        text.setLength(0);
    }
}
