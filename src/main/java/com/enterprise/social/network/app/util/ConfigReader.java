/*
 * Reads configuration values through a PropertyLoader, whose file path is the working directory
 * joined to the given path, so loadPropertyFile must run before getProperty.
 */
package com.enterprise.social.network.app.util;

import com.enterprise.social.network.app.exceptions.NoPropertyFilePathProvidedException;

public class ConfigReader {

	private PropertyLoader propLoader = new PropertyLoader();
	private ClassLoader loader = getClass().getClassLoader();

	public boolean loadPropertyFile (String filePath) {
		// No separator is added between the directory and the path, so the path must start with
		// one.
		String rootDir = System.getProperty("user.dir");
		propLoader.setFilePath(rootDir+filePath);
		return propLoader.loadPropertiesFile();
	}

	public String getProperty (String prop) {
		if (propLoader.isFilePathSet()) {
			return propLoader.getProperty(prop);
		}
		throw new NoPropertyFilePathProvidedException("No Propeties File Path Provided!");
	}
}
