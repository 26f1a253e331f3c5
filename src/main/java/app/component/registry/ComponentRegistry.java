/*
 * Copies a registrar's components into a new list in the same order. Each component that has a
 * name is rebuilt around a RegisteredComponentFactory that holds the name and the original
 * component. Unnamed components pass through unchanged.
 */
package app.component.registry;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import registration.RegisteredComponentFactory;

import componentmodel.Component;

public final class ComponentRegistry {
    public final List<Component<?>> repackComponents(ComponentRegistrar componentRegistrar) {
        ArrayList components = new ArrayList();
        for(Object obj : componentRegistrar.getComponents()) {
            Component component = (Component)obj;
            // Named components are rebuilt with a factory bound to their name.
            if(component.name!=null) {
                // The rebuilt component copies every other field as it is, so only its factory
                // differs.
                component = new Component(component.name, component.providedInterfaces, component.dependencies, component.type, component.instantiation, new RegisteredComponentFactory(component.name, component), component.publishers);
            }
            components.add(component);
        }
        return components;
    }
}
