/*
 * Callback receiving a string of game data; MainActivity implements it.
 */
package valdano.templatewebview.com.templatewebview.interfaces;

public interface GameDataListener {
    void GameData(String data);
}
