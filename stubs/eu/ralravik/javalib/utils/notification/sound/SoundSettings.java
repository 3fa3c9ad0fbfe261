// Stand-in for the maker's javalib type.
package eu.ralravik.javalib.utils.notification.sound;

public interface SoundSettings {
}
