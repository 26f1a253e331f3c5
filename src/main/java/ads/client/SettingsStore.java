/*
 * Read and write operations on stored setting values, each typed as string, int, boolean or long.
 */
package ads.client;

public interface SettingsStore
{
	public String getStringValue();

	public int getVersionCode();

	public long getLongValue();

	public void setStringValue(String string);

	public void setIntValue(int value);

	public void setBooleanValue(boolean value);

	public void setLongValue(long value);

	public void setIntOption(int value);
}
