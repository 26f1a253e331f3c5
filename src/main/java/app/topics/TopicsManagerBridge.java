package app.topics;

import android.adservices.topics.TopicsManager;

import app.topics.j_2;

/**
 * Passes the platform TopicsManager unchanged to the j_2 constructor.
 */
public final class TopicsManagerBridge extends j_2 {
	public TopicsManagerBridge(TopicsManager topicsManager) {
		super(topicsManager);
	}
}
