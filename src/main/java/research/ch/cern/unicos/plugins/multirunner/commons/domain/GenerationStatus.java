package research.ch.cern.unicos.plugins.multirunner.commons.domain;

/**
 * Generation status of a loaded application.
 */
public enum GenerationStatus {
   NONE,
   PENDING,
   RUNNING
}
