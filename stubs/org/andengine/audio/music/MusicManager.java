// Stand-in for AndEngine (not served by any registry here): only what this project calls.
// No sound is played here, so this is only the token that music is made with.
package org.andengine.audio.music;

public class MusicManager {
}
