/*
 * Holds one template record as plain strings, each tagged with a @SerializedName annotation carrying a
 * snake_case key, and exposes read-only getters plus a premium check. It is Serializable, so
 * instances can travel whole through Java serialization. There are no setters or value-taking
 * constructors, so nothing in this class assigns the fields beyond their initial values.
 */
package multimedia.custom.keyboard.api;

import java.io.Serializable;

import u5.b_2;

public class AlldataItem implements Serializable {
	@b_2("template_url")
	private String templateUrl;

	@b_2("template_thumbnail_url")
	private String templateThumbnailUrl;

	@b_2("template_downloads")
	private String template_downloads;

	@b_2("template_trending_thumb_url")
	private String templateTrendingThumbUrl;

	@b_2("template_zip_url")
	private String templateZipUrl;

	/**
	 * Starting at the empty string keeps isTemplatePremium false when no value is ever set.
	 */
	@b_2("template_premium")
	private String templatePremiumString = "";

	@b_2("file_name")
	private String fileName;

	@b_2("template_name")
	private String template_name;

	/**
	 * templateActive and isDownloaded have no getters, so in this class they are read only by
	 * toString, and isDownloaded stays false.
	 */
	@b_2("template_active")
	private String templateActive;

	@b_2("template_id")
	private String template_id;

	private boolean isDownloaded;

	@b_2("template_tag")
	private String template_tag;

	public final String getFileName() {
		return fileName;
	}

	public final boolean isTemplatePremium() {
		// Only the exact string "1" counts as premium, so "0", "true", "" and null all give false.
		// A null value throws nothing, because equals is called on the literal.
		return "1".equals(templatePremiumString);
	}

	public final String getTemplateThumbnailUrl() {
		return templateThumbnailUrl;
	}

	public final String getTemplateTrendingThumbUrl() {
		return templateTrendingThumbUrl;
	}

	public final String getTemplateUrl() {
		return templateUrl;
	}

	public final String getTemplateZipUrl() {
		return templateZipUrl;
	}

	public final String getTemplateDownloads() {
		return template_downloads;
	}

	public final String getTemplateId() {
		return template_id;
	}

	public final String getTemplateName() {
		return template_name;
	}

	public final String getTemplateTag() {
		return template_tag;
	}

	@Override
	public final String toString() {
		return "AlldataItem{" +
				"fileName='" + fileName + '\'' +
				", template_name='" + template_name + '\'' +
				", template_id='" + template_id + '\'' +
				", templateUrl='" + templateUrl + '\'' +
				", templatePremium='" + templatePremiumString + '\'' +
				", templateZipUrl='" + templateZipUrl + '\'' +
				", templateActive='" + templateActive + '\'' +
				", template_tag='" + template_tag + '\'' +
				", isDownloaded=" + isDownloaded +
				'}';
	}
}
