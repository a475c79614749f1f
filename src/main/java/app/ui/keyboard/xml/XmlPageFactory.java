/*
 * Document reader that gives each handler it creates the AppConfig set via setHost. setHost should
 * precede handler creation, because createHandler passes whatever host is set at that moment.
 */
package app.ui.keyboard.xml;

import app.core.page.XmlDocumentReader;
import app.core.page.XmlElementHandler;
import app.config.AppConfig;

public class XmlPageFactory extends XmlDocumentReader {
    private AppConfig host;

    @Override
    protected XmlElementHandler createHandler() {
        XmlPageHandler handler = new XmlPageHandler();
        handler.setHost(host);
        return handler;
    }

    public void setHost(AppConfig host) {
        this.host = host;
    }
}
