package com.syvetra.pandaavapi.commons;

import java.util.ArrayList;

/** The files and packages that the antivirus engine leaves out of its scans. */
public interface IExclusionsManager {

    ArrayList<String> getFileExclusions(boolean sorted);

    ArrayList<String> getPackageExclusions(boolean sorted);
}
