/*
 * Pairs a title with an int resource value; the constructor sets both, setters can change them
 * later, and toString prints both.
 */
package com.galnelia.smartdog.bean;

public class Pictures {

	private String titles;
	private int resources;

	public Pictures(String titles, int resources) {
		this.titles = titles;
		this.resources = resources;
	}

	public String getTitles() {
		return titles;
	}

	public void setTitles(String titles) {
		this.titles = titles;
	}

	public int getResources() {
		return resources;
	}

	public void setResources(int resources) {
		this.resources = resources;
	}

	@Override
	public String toString() {
		return "Pictures{" +
				"titles='" + titles + '\'' +
				", resources=" + resources +
				'}';
	}
}
