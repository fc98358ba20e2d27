/*
 * Parses the asset config.ini as an XML property list once, at construction, and serves typed
 * lookups from its root dictionary. Every accessor fetches the parsed plist from the handler and
 * casts its root to a dictionary on each call, so the root element must be a dictionary.
 */
package com.calletor.android.SilverSlots;

import android.app.Activity;

import com.longevitysoft.android.xml.plist.PListXMLHandler;
import com.longevitysoft.android.xml.plist.PListXMLParser;
import com.longevitysoft.android.xml.plist.domain.Dict;
import com.longevitysoft.android.xml.plist.domain.PLArray;
import com.longevitysoft.android.xml.plist.domain.PList;
import com.longevitysoft.android.xml.plist.domain.Real;

import java.io.IOException;
import java.io.InputStream;

public class ConfigDict {

	
	protected PListXMLParser parser = new PListXMLParser();
	protected PListXMLHandler handler = new PListXMLHandler();
	
	public ConfigDict(Activity act){
		parser.setHandler(handler);

		// A read failure is printed and not rethrown, so construction still completes.
		try (InputStream textfl = act.getAssets().open("config.ini")) {
			parser.parse(textfl);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	public Object objectForKey(String key){
		PList actualPList = handler.getPlist();
		Dict dict = ((Dict) actualPList.getRootElement());
		return dict.getConfigurationObject(key);
	}
	
	public int integerForKey(String key){
		PList actualPList = handler.getPlist();
		Dict dict = ((Dict) actualPList.getRootElement());
		return dict.getConfigurationInteger(key).getValue();
	}
	
	public float floatForKey(String key){
		PList actualPList = handler.getPlist();
		Dict dict = ((Dict) actualPList.getRootElement());
		// The value must be stored as a real; any other type fails the cast.
		return ((Real) dict.getConfigurationObject(key)).getValue();
	}
	
	public PLArray arrayForKey(String key){
		PList actualPList = handler.getPlist();
		Dict dict = ((Dict) actualPList.getRootElement());
		return dict.getConfigurationArray(key);
	}
	
	public PLArray arraysForKey(String key){
		PList actualPList = handler.getPlist();
		Dict dict = ((Dict) actualPList.getRootElement());
		return dict.getConfigurationArray(key);
	}
	
}
