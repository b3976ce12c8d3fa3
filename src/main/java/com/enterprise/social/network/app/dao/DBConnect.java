package com.enterprise.social.network.app.dao;

import com.enterprise.social.network.app.util.ConfigReader;
import com.mysql.jdbc.PreparedStatement;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * This is a Connection Helper Class which will read the Credentials for the Database from
 * db.properties and connect to it. Will return null if Connection is not made
 */
public class DBConnect {

	/**
	 * Appended to the working directory by ConfigReader, so the file is found only when the
	 * process starts from the project root.
	 */
	private static final String DB_PROPERTIES_FILE_PATH = "/src/main/resources/db.properties";
	protected Connection conn;
	protected PreparedStatement stmt;
	private ConfigReader reader = new ConfigReader();

	public DBConnect () {
		reader.loadPropertyFile(DB_PROPERTIES_FILE_PATH);

		try {
			Class.forName(reader.getProperty("db.driver"));
			// On a missing driver or a failed connect the error is only printed; conn stays null
			// and getConnection returns null.
			conn = DriverManager.getConnection(reader.getProperty("db.url"), reader.getProperty("db.username"), reader.getProperty("db.password"));
		} catch (ClassNotFoundException | SQLException e) {
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * To get the Data Connection Object
	 * @return Connection Object
	 */
	public Connection getConnection () {
		return conn;
	}

}
