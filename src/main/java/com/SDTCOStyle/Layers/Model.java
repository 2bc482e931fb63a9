package com.SDTCOStyle.Layers;

import java.util.ArrayList;
import java.util.List;

// a row of the main list, of a list or of the menu, read by Parser
public class Model {

	public enum eventType {
		none, exit, openUrl, openWeb, showConfirm, showForm, showList, cell,
		MediaOnline, MediaOffline, openSearch, openBookmark, openMenu, openSetting, openPath
	}

	// details of the row's event
	public static class Event {
		public List<Model> ListRow = new ArrayList<Model>();
		public List<Model> ListCell = new ArrayList<Model>();
		public List<Parag> Page = new ArrayList<Parag>();
		public String URL = "";
		public String MediaType = "";
		public String ConfirmTitle = "";
		public String ConfirmText = "";
	}

	public String Text = "";
	public String BackGroundImage = "";
	public boolean Hidde = false;
	public Model Parent = null;
	public eventType eType = eventType.none;
	public Event e = new Event();
}
