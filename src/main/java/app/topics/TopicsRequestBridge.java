/*
 * Turns an app-level TopicsRequest into the platform GetTopicsRequest and hands the TopicsManager
 * to the j_2 constructor.
 */
package app.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

import X5.i;
import app.topics.j_2;

public final class TopicsRequestBridge extends j_2 {
	/** Builds the platform request, including the observation flag. */
	@Override
	public final GetTopicsRequest o(final TopicsRequest request) {
		i.f("request", request);
		// Copies the SDK name and the observation flag onto the builder that w0.h_2.a() returns,
		// then builds the platform request.
		var getTopicsRequest = w0.h_2.a()
				.setAdsSdkName(request.adsSdkName)
				.setShouldRecordObservation(request.shouldRecordObservation)
				.build();
		i.e("Builder()\n            .s\u2026ion)\n            .build()", getTopicsRequest);
		return getTopicsRequest;
	}

	public TopicsRequestBridge(TopicsManager topicsManager) {
		super(topicsManager);
	}
}
