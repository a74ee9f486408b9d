package research.ch.cern.unicos.plugins.multirunner.commons.domain;

/**
 * An application handed in by the library's callers, identified by its full path.
 */
public interface IUnicosApplication {

   String getFullPath();
}
