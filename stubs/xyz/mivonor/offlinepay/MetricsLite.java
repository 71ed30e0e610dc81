// Stand-in for MCStats' MetricsLite: it sends nothing.
package xyz.mivonor.offlinepay;

import java.io.IOException;

public class MetricsLite {
	public MetricsLite(OfflinePay plugin) throws IOException {
	}

	public boolean isOptOut() {
		return false;
	}

	public void start() {
	}
}
