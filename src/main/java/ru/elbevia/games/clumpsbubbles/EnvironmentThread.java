package ru.elbevia.games.clumpsbubbles;

/**
 * A thread with its own current environment. Every other thread gets one of its own, whose clock
 * takes the time at each call, as it has no passes.
 */
public class EnvironmentThread extends Thread
{
	private static final ThreadLocal<Environment> otherThreads = new ThreadLocal<Environment>()
	{
		@Override
		protected Environment initialValue()
		{
			return new Environment()
			{
				@Override
				public long getTime()
				{
					reinitTime();
					return super.getTime();
				}
			};
		}
	};

	protected Environment environment;

	public EnvironmentThread(Environment environment)
	{
		this.environment = environment;
	}

	public static Environment getCurrentEnvironment()
	{
		Thread thread = Thread.currentThread();
		if( thread instanceof EnvironmentThread )
		{
			return ((EnvironmentThread) thread).environment;
		}
		return otherThreads.get();
	}

	/**
	 * Returns the environment it replaced.
	 */
	public static Environment setCurrentEnvironment(Environment environment)
	{
		Environment previous = getCurrentEnvironment();
		Thread thread = Thread.currentThread();
		if( thread instanceof EnvironmentThread )
		{
			((EnvironmentThread) thread).environment = environment;
		}
		else
		{
			otherThreads.set(environment);
		}
		return previous;
	}

	public static long currentTime()
	{
		return getCurrentEnvironment().getTime();
	}
}
