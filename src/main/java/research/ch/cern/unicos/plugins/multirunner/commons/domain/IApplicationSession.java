package research.ch.cern.unicos.plugins.multirunner.commons.domain;

import java.util.List;

/**
 * Session holding the applications loaded into the system, keyed by their full path.
 */
public interface IApplicationSession {

   void loadData(final List<IUnicosApplication> loadedApplications, final String selectedFilePath);

   boolean isApplicationsRunning();

   void updateProjectStatus(final String projectPath, final GenerationStatus newStatus);

   void setAllSelectedPending();

   List<IUnicosApplication> getApplicationsByPath(final List<String> paths);
}
