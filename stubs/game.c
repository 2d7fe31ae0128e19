/* Stand-in for the game's native library "game", with the two natives that Menu declares.
 * The real game saves the unlocked levels as they are won; this one reads their count from
 * the environment variable GAME_MAX_LEVEL (0 when unset). */
#include <jni.h>
#include <stdlib.h>

static jint currentLevel = 1;

JNIEXPORT void JNICALL Java_com_rennero_cycleengine_ui_Menu_setCurrentLevel(JNIEnv *env, jclass cls, jint level) {
	currentLevel = level;
}

JNIEXPORT jint JNICALL Java_com_rennero_cycleengine_ui_Menu_getMaxLevel(JNIEnv *env, jclass cls) {
	const char *max = getenv("GAME_MAX_LEVEL");
	return max ? atoi(max) : 0;
}
