/* Stand-in for PolyScope, the host program: the names taken in the program and installation. */
package com.ur.polyscope.viewfacade.naming;

import java.util.HashSet;
import java.util.Set;

public class NamingService {
    private final Set<String> reservedNames = new HashSet<>();

    public NamingService(Set<String> reservedNames) {
        this.reservedNames.addAll(reservedNames);
    }

    public boolean isReservedName(String name) {
        return reservedNames.contains(name);
    }

    /** The name with the first counter that makes it free, reserved from then on. */
    public String makeUniqueName(Class<?> type, String name) {
        int counter = 1;
        while (isReservedName(name + "_" + counter)) {
            counter++;
        }
        reservedNames.add(name + "_" + counter);
        return name + "_" + counter;
    }

    /** The name as a script variable: what is not a letter, digit or underscore becomes an underscore. */
    public String toVariableName(String name) {
        String variable = name.replaceAll("[^A-Za-z0-9_]", "_");
        return Character.isDigit(variable.charAt(0)) ? "_" + variable : variable;
    }
}
