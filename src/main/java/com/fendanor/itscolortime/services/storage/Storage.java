package com.fendanor.itscolortime.services.storage;

public interface Storage {

	/**
	 * Strings are looked up by int rather than by name.
	 */
	public String getStringRes(int ordinal);

	public void saveString(int id, String data);

	public void saveData();

	public void loadData();

}
