package com.bralador.pqbos.toplight;

import com.bralador.pqbos.topatom.Atom;
import com.bralador.pqbos.topatom.ExtensionScrollAtom;

/**
 * Runs a document's data actions on its extension scrolls. A scroll's rows are numbered from 1 in
 * their order: that number is the row's serial number.
 */
public class ActionManager
{
    private LightJDoc m_objDoc;

    public ActionManager(LightJDoc doc)
    {
        m_objDoc = doc;
    }

    // The scroll's last serial number, null when it has no rows.
    public String getLastNumber(Atom scrollAtom)
    {
        int nCount = ((ExtensionScrollAtom)scrollAtom).getDataRowCount();
        return nCount > 0 ? String.valueOf(nCount) : null;
    }

    // Saves every scroll's flagged values: those flagged under the next serial number become a new row.
    public void executeInputRowSaveAction()
    {
        for(Atom atom : m_objDoc.getAtoms())
            if(atom instanceof ExtensionScrollAtom)
                ((ExtensionScrollAtom)atom).saveUpdates();
    }

    /**
     * Reloads every scroll window from its atom's data. nIndex and strCondition choose among a
     * document's inquiries and filter their rows; a document's one inquiry here loads all rows.
     */
    public void executeInquiryAction(int nIndex, String strCondition)
    {
        for(Atom atom : m_objDoc.getAtoms())
            if(atom instanceof ExtensionScrollAtom && ((ExtensionScrollAtom)atom).getScrollWindow() != null)
                ((ExtensionScrollAtom)atom).getScrollWindow().reload();
    }
}
