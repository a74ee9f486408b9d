package research.ch.cern.unicos.plugins.multirunner.session;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Named;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.GenerationStatus;
import research.ch.cern.unicos.plugins.multirunner.commons.domain.IApplicationSession;
import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplication;
import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplicationGeneration;

/**
 * Concrete implementation of the application session containing all the data loaded into the system.
 * Loaded applications are a map that maintains the real project location as key, and an
 * {@link IUnicosApplicationGeneration} as value.
 *
 */
@Named
public class ApplicationSession implements IApplicationSession {

   private final Map<String, IUnicosApplicationGeneration> loadedApplications;
   private String loadedFilePath;

   public ApplicationSession() {
      loadedApplications = new HashMap<>();
   }

   @Override
   public void loadData(final List<IUnicosApplication> loadedApplications,
                        final String selectedFilePath) {
      loadedFilePath = selectedFilePath;
      // Clearing first means a reload replaces the previous set entirely. Entries with the same
      // full path collapse, the last one wins, and every entry starts at NONE.
      this.loadedApplications.clear();
      loadedApplications.forEach(unicosApplication -> this.loadedApplications
            .put(unicosApplication.getFullPath(),
                 new UnicosApplicationGeneration(unicosApplication)));
   }

   @Override
   public boolean isApplicationsRunning() {
      return loadedApplications.values().stream().anyMatch(IUnicosApplicationGeneration::isRunning);
   }

   @Override
   public void updateProjectStatus(final String projectPath,
                                   final GenerationStatus newStatus) {
      // An unknown path makes get return null and this throws NullPointerException. The entry is
      // replaced rather than changed because generation objects are immutable.
      IUnicosApplication application = loadedApplications.get(projectPath).getUnicosApplication();
      loadedApplications.put(projectPath, new UnicosApplicationGeneration(application, newStatus));
   }

   @Override
   public void setAllSelectedPending() {
      // Iterates over a copy so the map is never walked while being written. Every entry is marked
      // PENDING, whatever its current status.
      new ArrayList<>(this.loadedApplications.entrySet()).forEach(entry -> this.loadedApplications
            .put(entry.getKey(),
                 new UnicosApplicationGeneration(entry.getValue().getUnicosApplication(),
                                                 GenerationStatus.PENDING)));
   }

   @Override
   public List<IUnicosApplication> getApplicationsByPath(final List<String> paths) {
      // Unknown paths are dropped silently. The result keeps input order, and repeated paths give
      // repeated applications.
      return paths.stream()
                  .filter(this.loadedApplications::containsKey)
                  .map(this.loadedApplications::get)
                  .map(IUnicosApplicationGeneration::getUnicosApplication)
                  .collect(Collectors.toList());
   }

   public String getLoadedFilePath() {
      return loadedFilePath;
   }
}
