/*
 * Keeps one process-wide holder for the current app's home info and module list, which start as an
 * empty HomeInfo and an empty list until a configuration is set.
 */
package com.renbera.configuration;

import com.renbera.general.MyModule;

import java.util.ArrayList;

/** Holds the configuration of the current app: its home info and its modules. */
public class ConfigurationManager {
    private static final ConfigurationManager instance = new ConfigurationManager();

    private HomeInfo homeInfo = new HomeInfo();
    private ArrayList<MyModule> modules = new ArrayList<>();

    public static ConfigurationManager getInstance() {
        return instance;
    }

    public HomeInfo getHomeInfo() {
        return homeInfo;
    }

    public ArrayList<MyModule> getModules() {
        return modules;
    }

    /**
     * Replaces both references together; the getters hand out these same objects, not copies.
     */
    public void setConfiguration(HomeInfo homeInfo, ArrayList<MyModule> modules) {
        this.homeInfo = homeInfo;
        this.modules = modules;
    }
}
