package research.ch.cern.unicos.plugins.multirunner.commons.domain;

/**
 * An application together with its generation status.
 */
public interface IUnicosApplicationGeneration {

   IUnicosApplication getUnicosApplication();

   boolean isRunning();
}
