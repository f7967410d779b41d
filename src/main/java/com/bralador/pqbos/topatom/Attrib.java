package com.bralador.pqbos.topatom;

import com.bralador.pqcore.topapp.gdi.ObjectFont;
import com.bralador.pqcore.topapp.gdi.ObjectImage;

import java.util.HashMap;

/**
 * An atom's properties as the document sets them.
 */
public class Attrib
{
    public int m_nOpacity = 100;
    public boolean m_bDisable = false;
    public boolean m_bHidden = false;
    public int m_nFontKey = -1;
    public HashMap<Integer, ObjectFont> m_hmFonts = new HashMap<>();
    public HashMap<Integer, ObjectImage> m_hmImages = new HashMap<>();

    public int getOpacity(){return m_nOpacity;}
    public boolean isDisable(){return m_bDisable;}
    public boolean isHidden(){return m_bHidden;}
    public int getFontKey(){return m_nFontKey;}
    public ObjectFont getFont(int key){return m_hmFonts.get(key);}
    // null when the attrib has no image under that key
    public ObjectImage getImage(int key){return m_hmImages.get(key);}
}
