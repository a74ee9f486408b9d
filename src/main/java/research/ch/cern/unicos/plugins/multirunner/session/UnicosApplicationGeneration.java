/*
 * Pairs an application with one generation status and never changes afterwards, so the session
 * swaps in a new instance whenever a project's status changes.
 */
package research.ch.cern.unicos.plugins.multirunner.session;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.GenerationStatus;
import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplication;
import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplicationGeneration;

/**
 * Class holding and representing the data related to the UNICOS application and its selected
 * specific generation status.
 *
 */
public class UnicosApplicationGeneration implements IUnicosApplicationGeneration {

   private final IUnicosApplication unicosApplication;
   private final GenerationStatus generationStatus;

   /**
    * Used on first load, so each freshly loaded application starts with status NONE.
    */
   UnicosApplicationGeneration(final IUnicosApplication unicosApplication) {
      this(unicosApplication, GenerationStatus.NONE);
   }

   UnicosApplicationGeneration(final IUnicosApplication unicosApplication,
                               final GenerationStatus generationStatus) {
      this.unicosApplication = unicosApplication;
      this.generationStatus = generationStatus;
   }

   @Override
   public IUnicosApplication getUnicosApplication() {
      return unicosApplication;
   }

   private GenerationStatus getGenerationStatus() {
      return generationStatus;
   }

   @Override
   public boolean isRunning() {
      // Only RUNNING counts; an entry marked PENDING or NONE returns false, so the session's
      // running check ignores applications that are only queued.
      return getGenerationStatus().equals(GenerationStatus.RUNNING);
   }
}
