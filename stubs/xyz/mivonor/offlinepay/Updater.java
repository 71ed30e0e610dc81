// Stand-in for Gravity's Updater: it finds no update.
package xyz.mivonor.offlinepay;

import java.io.File;

public class Updater {
	public enum UpdateType { NO_DOWNLOAD }

	public enum UpdateResult { NO_UPDATE, UPDATE_AVAILABLE }

	public Updater(OfflinePay plugin, int id, File file, UpdateType type, boolean announce) {
	}

	/**
	 * Always NO_UPDATE, unlike the real Updater, which queries a server.
	 */
	public UpdateResult getResult() {
		return UpdateResult.NO_UPDATE;
	}

	public String getLatestName() {
		return null;
	}

	public String getLatestGameVersion() {
		return null;
	}
}
