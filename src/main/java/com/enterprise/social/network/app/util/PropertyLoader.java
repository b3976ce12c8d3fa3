package com.enterprise.social.network.app.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Loads a properties file from the file system path it is given and serves its values
 */
public class PropertyLoader {

	private String filePath;
	private Properties properties = new Properties();

	/**
	 * To set the path of the properties file to be loaded
	 *
	 * @param filePath
	 * 	Full path of the properties file
	 */
	public void setFilePath (String filePath) {
		this.filePath = filePath;
	}

	/**
	 * @return True if a file path has been set
	 */
	public boolean isFilePathSet () {
		return filePath != null;
	}

	/**
	 * To read the properties file at the file path
	 *
	 * @return
	 * 	True if the file was read, false if it could not be
	 */
	public boolean loadPropertiesFile () {
		try (InputStream in = new FileInputStream(filePath)) {
			properties.load(in);
			return true;
		} catch (IOException e) {
			System.out.println(e.getMessage());
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * To get the value of a property
	 *
	 * @param prop
	 * 	Name of the property
	 * @return Value of the property, null if it is not there
	 */
	public String getProperty (String prop) {
		return properties.getProperty(prop);
	}
}
