/*
 * Stores carry saves as a JSON array of objects in customcarries.json, a path relative to the
 * working directory, and converts those objects to and from CustomCarrySave. Each object uses the
 * keys ID, distance, rotation, height and invis, which makeSaveObject writes and getSaveFromObject
 * reads. newfile and overwriteJson replace the whole file, and addSaveToJson reads the array and
 * appends one object. The readers parse the file again on every call. The writing methods each
 * open the shared static fileWriter afresh and close it before returning.
 */
package virtuoel.pehkui;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

public class CustomCarryWriter {
	private static final JsonParser parser = new JsonParser();
	private static final File file = new File("customcarries.json");
	private static FileWriter fileWriter;

	public static void newfile() throws IOException {
		try {
			fileWriter = new FileWriter("customcarries.json");

			// Seeds the new file with two sample entries, so it starts as an array of two objects.
			JsonObject save = makeSaveObject("lol", 1.0f, 30.0f, 1.0f, false);
			JsonObject save2 = makeSaveObject("wah", 0.2f, 8.0f, 0.5f, false);

			JsonArray jsonArray = new JsonArray();
			jsonArray.add(save);
			jsonArray.add(save2);

			fileWriter.write(jsonArray.toString());
		} catch (IOException e) {
			e.printStackTrace();
		}
		fileWriter.flush();
		fileWriter.close();

	}

	/**
	 * Creates customcarries.json only when it is absent, and leaves it with no content; an
	 * existing file is not touched.
	 */
	public static void makeJson() throws IOException {
		File tempFile = new File("customcarries.json");
		if (tempFile.exists() == false) {
			try {
				fileWriter = new FileWriter("customcarries.json");
			} catch (IOException e) {
				e.printStackTrace();
			}
			fileWriter.flush();
			fileWriter.close();
		}
	}

	public static void addSaveToJson(JsonObject obj) throws IOException {

		// The file must already hold a JSON array. It is parsed before the writer reopens the
		// file, because opening a FileWriter empties it.
		try (FileReader fileReader = new FileReader("customcarries.json")) {
			JsonArray jsonArray = JsonParser.parseReader(new JsonReader(fileReader)).getAsJsonArray();
			jsonArray.add(obj);

			fileWriter = new FileWriter("customcarries.json");
			fileWriter.write(jsonArray.toString());
		}
		fileWriter.flush();
		fileWriter.close();
	}

	public static void overwriteJson(CustomCarries carries) throws IOException {
		try {
			fileWriter = new FileWriter("customcarries.json");

			JsonArray jsonArray = new JsonArray();
			for (CustomCarrySave save : carries.getSaves()) {
				// Empty saves with a null id are dropped, so slot positions from CustomCarries are
				// not kept in the file.
				if (!save.isEmpty()) {
					jsonArray.add(makeSaveObject(save));
				}
			}

			fileWriter.write(jsonArray.toString());
		} catch (IOException e) {
			e.printStackTrace();
		}
		fileWriter.flush();
		fileWriter.close();
	}

	public static JsonObject getSaveFromArray(int index) throws FileNotFoundException {
		FileReader fileReader = new FileReader("customcarries.json");
		Object obj = parser.parse(fileReader);
		try { fileReader.close(); } catch (IOException ignored) { }
		JsonArray array = (JsonArray) obj;
		// An index past the end returns an empty JsonObject instead of failing.
		if (index < array.size()) {

			return (JsonObject) (array.get(index));
		} else {
			return new JsonObject();
		}
	}

	public static ArrayList<JsonObject> getAllSavesFromArray() throws FileNotFoundException {
		ArrayList<JsonObject> saves = new ArrayList<JsonObject>();
		if (file.exists()) {
			JsonReader reader = new JsonReader(new FileReader("customcarries.json"));
			// The file is opened twice: reader is used only to check hasNext, and the array is
			// parsed from the second FileReader. Both close when the try block ends, and an
			// IOException returns whatever was collected so far.
			try (reader; FileReader fileReader = new FileReader("customcarries.json")) {
				if (reader.hasNext()) {
					JsonArray array = (JsonArray) parser.parse(fileReader);
		
					for (JsonElement element : array) {
						saves.add((JsonObject) element);
					}
				}
			} catch (IOException e) {
			}
		}

		return saves;
	}
	public static Collection<String> grabAllIdsFromJson(){
		Collection<String> ids = new ArrayList<String>();
		File file = new File("customcarries.json");
		if (file.exists()) {
			// file.getName() is the bare file name, so this opens the same relative path as the
			// other methods.
			try (JsonReader reader = new JsonReader(new FileReader(file.getName()))) {
				if (reader.hasNext()) {
					ArrayList<JsonObject> saves = getAllSavesFromArray();
					for (JsonObject obj : saves) {
						// Each id comes from the ID key, so an object without that key adds null
						// here.
						ids.add(getSaveFromObject(obj).getId());
					}
				}
			} catch (IOException e) {
			}
			
		}
		return ids;
	}

	public static ArrayList<CustomCarrySave> getAllSavesFromJson() throws FileNotFoundException {
		ArrayList<CustomCarrySave> customCarries = new ArrayList<CustomCarrySave>();
		File file = new File("customcarries.json");
		if (file.exists()) {
			ArrayList<JsonObject> saves = getAllSavesFromArray();
			for (JsonObject obj : saves) {
				customCarries.add(getSaveFromObject(obj));
			}
		}
		return customCarries;
	}

	/**
	 * Missing keys keep the blank defaults of a null id, zeros and false; for example, an object
	 * with only ID "a" and distance 2 gives id a, dist 2, rot 0 and height 0. If
	 * customcarries.json does not exist, the object is ignored and a blank save is returned.
	 */
	public static CustomCarrySave getSaveFromObject(JsonObject object) {
		CustomCarrySave save = new CustomCarrySave();
		File file = new File("customcarries.json");
		if (file.exists()) {
			if (object.has("ID"))
				save.setId(object.get("ID").getAsString());
			if (object.has("distance"))
				save.setDist(object.get("distance").getAsFloat());
			if (object.has("rotation"))
				save.setRot(object.get("rotation").getAsFloat());
			if (object.has("height"))
				save.setHeight(object.get("height").getAsFloat());
			if (object.has("invis"))
				save.setInvis(object.get("invis").getAsBoolean());
		}
		return save;
	}

	public static JsonObject makeSaveObject(CustomCarrySave save) {
		return makeSaveObject(save.getId(), save.getDist(), save.getRot(), save.getHeight(), save.getInvis());
	}

	/**
	 * These keys must match the ones getSaveFromObject reads.
	 */
	public static JsonObject makeSaveObject(String id, float dist, float rot, float height, boolean invis) {
		JsonObject save = new JsonObject();
		save.add("ID", new JsonPrimitive(id));
		save.add("distance", new JsonPrimitive(dist));
		save.add("rotation", new JsonPrimitive(rot));
		save.add("height", new JsonPrimitive(height));
		save.add("invis", new JsonPrimitive(invis));
		return save;
	}

}
