/*
 * Parses an XML stream with a SAX parser and forwards the parse events to a handler that each
 * subclass supplies through createHandler. A caller sets the stream with setInput and then calls
 * parse. When parse returns false, getError holds a text description of the failure. External
 * entities resolve to empty content.
 */
package app.core.page;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

public abstract class XmlDocumentReader {
    private InputStream input;
    private String error;

    protected abstract XmlElementHandler createHandler();

    private String describeError(SAXParseException e) {
        String result = "";
        if (e.getLineNumber() >= 0)
            result += "Line " + Integer.toString(e.getLineNumber()) + " ";
        if (e.getColumnNumber() >= 0)
            result += "Column " + Integer.toString(e.getColumnNumber());
        if (result.length() > 0)
            result += ": ";
        result += e.getMessage();
        return result;
    }

    public String getError() {
        return error;
    }

    public void setInput(InputStream input) {
        this.input = input;
    }

    public boolean parse() {
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            XMLReader reader = parser.getXMLReader();

            // A new parser is built on every call, and createHandler is asked for a handler each
            // time.
            XmlElementHandler handler = createHandler();

            // The bytes are decoded as UTF-8 by this reader before the parser sees any characters.
            InputStreamReader stream = new InputStreamReader(input, "UTF-8");
            InputSource source = new InputSource(stream);
            source.setEncoding("UTF-8");
            reader.setEntityResolver(new EmptyEntityResolver());
            reader.setContentHandler(handler);
            reader.parse(source);
            return true;
        }
        catch (SAXParseException e) {
            error = describeError(e);
        }
        catch (Exception e) {
            // Any other failure, including parser setup or I/O errors, stores only the exception's
            // message, which can be null.
            error = e.getMessage();
        }
        return false;
    }

    protected class EmptyEntityResolver implements EntityResolver {
        @Override
        public InputSource resolveEntity(String publicId, String systemId) {
            // Every external entity resolves to empty content, so nothing outside the document is loaded.
            return new InputSource(new StringReader(""));
        }
    }
}
