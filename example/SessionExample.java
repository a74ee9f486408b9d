/*
 * Feeds the command-line paths into an ApplicationSession as applications, changes their status
 * step by step and prints the running flag after each step, then prints what the path lookup
 * returns.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.GenerationStatus;
import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplication;
import research.ch.cern.unicos.plugins.multirunner.session.ApplicationSession;

/**
 * Loads one application per PATH into a session and prints what the session answers.
 * Usage: java -cp target/classes example/SessionExample.java FILE PATH...
 */
public class SessionExample {

   public static void main(final String[] args) {
      // The first argument is the file and the rest are paths, so at least one path is needed
      // because paths.get(0) below would otherwise throw.
      final List<String> paths = Arrays.asList(args).subList(1, args.length);
      final ApplicationSession session = new ApplicationSession();
      // Each path becomes an application through a lambda, which works because getFullPath is the
      // interface's only method.
      session.loadData(paths.stream().map(path -> (IUnicosApplication) () -> path)
                            .collect(Collectors.toList()), args[0]);
      System.out.println("loaded file: " + session.getLoadedFilePath());
      System.out.println("running: " + session.isApplicationsRunning());
      session.updateProjectStatus(paths.get(0), GenerationStatus.RUNNING);
      System.out.println("running after update: " + session.isApplicationsRunning());
      session.setAllSelectedPending();
      System.out.println("running after marking pending: " + session.isApplicationsRunning());
      final List<String> asked = new ArrayList<>(paths);
      // A path that was never loaded, so the output shows what the lookup does with it.
      asked.add("/never/loaded");
      System.out.println("found: " + session.getApplicationsByPath(asked).stream()
            .map(IUnicosApplication::getFullPath).collect(Collectors.toList()));
   }
}
