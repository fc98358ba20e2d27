// Replacement for the plist library's parser (not served by the registries): dd-plist parses the XML,
// and its objects are converted into this library's domain types.
package com.longevitysoft.android.xml.plist;

import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSNumber;
import com.dd.plist.NSObject;
import com.dd.plist.NSString;
import com.dd.plist.XMLPropertyListParser;
import com.longevitysoft.android.xml.plist.domain.Dict;
import com.longevitysoft.android.xml.plist.domain.PLArray;
import com.longevitysoft.android.xml.plist.domain.PLString;
import com.longevitysoft.android.xml.plist.domain.PList;
import com.longevitysoft.android.xml.plist.domain.PListObject;
import com.longevitysoft.android.xml.plist.domain.Real;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class PListXMLParser {
    protected PListXMLHandler handler;

    public void setHandler(PListXMLHandler handler) {
        this.handler = handler;
    }

    /** A file that is not plist XML, or holds a type this replacement has no class for, gives an IOException. */
    public void parse(InputStream is) throws IOException {
        try {
            handler.plist = new PList(convert(XMLPropertyListParser.parse(is)));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private PListObject convert(NSObject object) throws IOException {
        if (object instanceof NSDictionary) {
            Dict dict = new Dict();
            for (Map.Entry<String, NSObject> entry : ((NSDictionary) object).entrySet())
                dict.putConfig(entry.getKey(), convert(entry.getValue()));
            return dict;
        }
        if (object instanceof NSArray) {
            PLArray array = new PLArray();
            for (NSObject item : ((NSArray) object).getArray())
                array.add(convert(item));
            return array;
        }
        if (object instanceof NSString) {
            PLString string = new PLString();
            string.setValue(((NSString) object).getContent());
            return string;
        }
        if (object instanceof NSNumber && ((NSNumber) object).isReal()) {
            Real real = new Real();
            real.setValue(((NSNumber) object).floatValue());
            return real;
        }
        if (object instanceof NSNumber && ((NSNumber) object).isInteger()) {
            com.longevitysoft.android.xml.plist.domain.Integer integer = new com.longevitysoft.android.xml.plist.domain.Integer();
            integer.setValue(((NSNumber) object).intValue());
            return integer;
        }
        // Booleans, dates and binary data end up here and raise an IOException in this stub, while
        // the plist library's own parser has domain types for those values.
        throw new IOException("unsupported plist value: " + object.getClass().getSimpleName());
    }
}
