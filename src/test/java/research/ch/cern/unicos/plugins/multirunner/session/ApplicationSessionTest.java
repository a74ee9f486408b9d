/*
 * Checks ApplicationSession through its public calls, using two applications whose full paths are
 * fixed lambdas, and states the expected results for replacement, duplicates, status changes and
 * lookups.
 */
package research.ch.cern.unicos.plugins.multirunner.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.GenerationStatus;
import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplication;

/**
 * Tests of the session's jobs through {@link ApplicationSession}.
 */
public class ApplicationSessionTest {

   /**
    * JUnit makes a new test object for each test method, so every test starts with an empty
    * session.
    */
   private final ApplicationSession session = new ApplicationSession();
   private final IUnicosApplication one = () -> "/p/one";
   private final IUnicosApplication two = () -> "/p/two";

   @Test
   public void loadKeepsFileReplacesSetAndLastDuplicateWins() {
      session.loadData(Arrays.asList(one), "a.xml");
      // This is a separate object with the same path as two, so the assertion can tell which
      // duplicate is kept.
      final IUnicosApplication twoAgain = () -> "/p/two";
      session.loadData(Arrays.asList(two, twoAgain), "b.xml");
      assertEquals("b.xml", session.getLoadedFilePath());
      // The expected result shows that the second load replaces the first, so /p/one is gone, and
      // that the later of two entries with the same path wins.
      assertEquals(Arrays.asList(twoAgain),
            session.getApplicationsByPath(Arrays.asList("/p/one", "/p/two")));
   }

   @Test
   public void updateStatusDrivesRunning() {
      session.loadData(Arrays.asList(one, two), "a.xml");
      assertFalse(session.isApplicationsRunning());
      session.updateProjectStatus("/p/two", GenerationStatus.RUNNING);
      assertTrue(session.isApplicationsRunning());
      session.updateProjectStatus("/p/two", GenerationStatus.NONE);
      assertFalse(session.isApplicationsRunning());
      // Updating a path that was never loaded is expected to throw rather than be ignored.
      assertThrows(NullPointerException.class,
            () -> session.updateProjectStatus("/p/unknown", GenerationStatus.RUNNING));
   }

   @Test
   public void markPendingLeavesNoneRunningAndAllLoaded() {
      session.loadData(Arrays.asList(one, two), "a.xml");
      session.updateProjectStatus("/p/one", GenerationStatus.RUNNING);
      session.updateProjectStatus("/p/two", GenerationStatus.RUNNING);
      session.setAllSelectedPending();
      // Marking all applications pending is expected to clear the running flag and keep both
      // applications loaded.
      assertFalse(session.isApplicationsRunning());
      assertEquals(Arrays.asList(one, two),
            session.getApplicationsByPath(Arrays.asList("/p/one", "/p/two")));
   }

   @Test
   public void lookUpDropsUnknownKeepsOrderAndRepeats() {
      session.loadData(Arrays.asList(one, two), "a.xml");
      // The unknown /p/x is dropped, the asked order is kept, and the repeated /p/two yields its
      // application twice.
      assertEquals(Arrays.asList(two, one, two),
            session.getApplicationsByPath(Arrays.asList("/p/two", "/p/x", "/p/one", "/p/two")));
   }
}
