/*
 * XML handler holding an AppConfig; setHost stores it and forwards it to setBuildInfo. Both
 * element callbacks only delegate to the XmlHandler base, so parsing behaviour is inherited
 * unchanged.
 */
package app.ui.keyboard.xml;

import app.platform.builder.lib.common.parser.XmlHandler;
import app.config.AppConfig;
import org.xml.sax.Attributes;

public class XmlPageHandler extends XmlHandler {
    private AppConfig host;

    public void setHost(AppConfig host) {
        this.host = host;
        setBuildInfo(host);
    }

    @Override
    protected void onElementEnd(String tag, String text) {
        super.onElementEnd(tag, text);
    }

    @Override
    protected void onElementStart(String tag, Attributes attributes) {
        super.onElementStart(tag, attributes);
    }

}
