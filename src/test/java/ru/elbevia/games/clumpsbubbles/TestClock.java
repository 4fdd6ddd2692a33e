package ru.elbevia.games.clumpsbubbles;

/**
 * An environment whose clock the test sets, made current on the test's thread.
 */
public class TestClock extends Environment
{
	public long now = 1000;
	private Environment previous;

	@Override
	public long getTime()
	{
		return now;
	}

	public void at(long time)
	{
		now = 1000 + time;
	}

	public TestClock install()
	{
		previous = EnvironmentThread.setCurrentEnvironment(this);
		return this;
	}

	public void uninstall()
	{
		EnvironmentThread.setCurrentEnvironment(previous);
	}
}
