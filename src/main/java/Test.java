import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.WindowConstants;

/** Cette classe réalise une série de tests unitaires
*   de l'ensemble du projet.
*	Elle correspond à une petite classe exécutable
*	qui affiche une fenêtre demandant le role de 
*	test à réaliser (tests des classes EPA,
*	tests des fichiers, etc.) ainsi que la
*	difficulté des tests à réaliser.
*/
class Test extends JFrame {

	/** Les labels et les noms de classes
	*	de chaque lanceurs de tests.
	*/
	private static final String[][] labelsclasses = 
		{{"new EPA(String) & toString()",
			"LanceurTestEcritureDecimale"},
        {"compareTo()",
			"LanceurTestCompareTo"},
		{"génération aléatoire",
			"LanceurTestGenerationAleatoire"},
		{"addition",	
			"LanceurTestAddition"},
		{"soustraction",
			"LanceurTestSoustraction"},
		{"multiplication par int",
			"LanceurTestMultiplicationInt"},
		{"multiplication par EPA",
			"LanceurTestMultiplicationEPA"},
		{"puissance",
			"LanceurTestPuissance"},
		{"div et mod par int",
			"LanceurTestDivModInt"},
		{"div et mod par EPA",
			"LanceurTestDivMod"},
		{"puissance modulo",
			"LanceurTestPuissanceModulo"},
		{"PGCD",
			"LanceurTestPGCD"},
		{"inverse modulo",
			"LanceurTestInverseModulo"},
		{"primalité",
			"LanceurTestPrimalite"},
		{"conversion vers byte[]",
			"LanceurTestConvTabByte"},
		{"lecture/écriture clés",
			"LanceurTestLectureEcritureCles"},
		{"chiffrage/déchiffrage d'EPAs",
			"LanceurTestChiffrageDechiffrageEPA"},
		{"chiffrage/déchiffrage de byte[]",
			"LanceurTestChiffrageDechiffrageBytes"},
		{"chiffrage/déchiffrage de fichiers",
			"LanceurTestChiffrageDechiffrageFichier"}};

	/** Le gestionnaire de placement
	*	de cette fenêtre.
	*/
	private final GridBagLayout gridbag =
		new GridBagLayout();

	/** Constructeur de cet objet JFrame.
	*/
	public Test() {
		super("Tests des classes EPA/RSA");
		Container contentPane = getContentPane();
		// on termine avec la fenêtre :
		setDefaultCloseOperation(
			WindowConstants.EXIT_ON_CLOSE);
		// on interdit le redimensionnement :
		setResizable(false);
		// on met le gestionnaire de placement :
		contentPane.setLayout(gridbag);
		// le label de titre :
		mettreComposant(new JLabel(
			"Tests des classes EPA/RSA",JLabel.CENTER),
			0,0,4,1);
		// le label de "fonction"
		mettreComposant(new JLabel(
			"fonction",JLabel.CENTER),
			0,1,1,2);
		// le label de "niveau"
		mettreComposant(new JLabel(
			"niveau",JLabel.CENTER),
			1,2,3,1);
		// et les intitulés des niveaux...
		mettreComposant(new JLabel(
			"basic",JLabel.CENTER),1,3,1,1);
		mettreComposant(new JLabel(
			"moyen",JLabel.CENTER),2,3,1,1);
		mettreComposant(new JLabel(
			"avancé",JLabel.CENTER),3,3,1,1);
		// les labels et les indices de test
		for(int i = 0;i<labelsclasses.length;++i){
			String nomclasse = 
				labelsclasses[i][1];
			try {
				// Each launcher class must expose a public constructor (int, JButton); the int is
				// the level 1..3 and the button is the one it listens on. A missing class or
				// constructor drops the whole row, label included, since the label is placed only
				// after the lookup succeeds.
				Class[] parametres = {
					int.class,
					JButton.class};
				final Constructor constructeur = 
					Class.forName(nomclasse).
					getConstructor(parametres);
				// Test rows start at grid row 4, below the title, "fonction"/"niveau" labels and
				// level headers on rows 0 to 3.
				mettreComposant(new JLabel(
				  labelsclasses[i][0],JLabel.LEFT),
				  0,4+i,1,1);
				// Columns 1 to 3 match the level headers "basic", "moyen", "avancé" placed on row
				// 3, and j is passed as the level.
				for(int j = 1;j<=3;++j){
					// création du lanceur de tests
					try {
						final JButton jb = new JButton("teste !");
						final Object[] arguments = { 
							new Integer(j), jb};
						// The button is placed before the launcher is built, so if construction
						// fails the row still shows a button that does nothing.
						mettreComposant(jb,j,4+i,1,1);
						// The launcher instance must implement ActionListener, otherwise this cast
						// throws ClassCastException, which is not caught here and aborts the
						// window construction.
						jb.addActionListener(
							(ActionListener)constructeur.newInstance(arguments));
					} catch(InstantiationException ex){
						System.err.println("Erreur fatale : "+ 
							" erreur d'instanciation du lanceur de test "+
							nomclasse+" ("+ex.getMessage()+").");
						ex.printStackTrace(System.err);
					} catch(IllegalAccessException ex){
						System.err.println("Erreur fatale : "+ 
							" accès illégal au constructeur du lanceur de test "+
							nomclasse+" ("+ex.getMessage()+").");
						ex.printStackTrace(System.err);
					} catch(InvocationTargetException ex){
						System.err.println("Erreur fatale : "+ 
							" l'invocation de constructeur du lanceur de test "+
							nomclasse+" a échouée ("+ex.getMessage()+").");
						ex.printStackTrace(System.err);
					}
				}//for(j)
			} catch(ClassNotFoundException ex){
				System.err.println("Erreur fatale : "+
					" classe du lanceur de test "+
					nomclasse+" non trouvée ("+ex.getMessage()+").");
				ex.printStackTrace(System.err);
			} catch(NoSuchMethodException ex){
				System.err.println("Erreur fatale : "+  
					" constructeur du lanceur de test "+
					nomclasse+" non trouvé ("+ex.getMessage()+").");
				ex.printStackTrace(System.err);
			}
		}//for(i)
		// bouton de fin
		JButton jb = new JButton("FIN");
		jb.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// Ends the whole JVM, like closing the window.
				System.exit(0);
			}//actionPerformed(ActionEvent)
		});//action listener du bouton de fin
		// The end button goes on the first row after the last test, spanning all four columns;
		// with 19 entries that is row 23.
		mettreComposant(jb,0,4+labelsclasses.length,4,1);
		pack();
		// on centre l'endroit d'apparition :
		Dimension fenetre = getSize();
		Dimension ecran = Toolkit.getDefaultToolkit().
				getScreenSize();
		// Centres the window after pack(), since only then is its size known; for example a
		// 400x600 window on a 1920x1080 screen lands at (760, 240).
		setLocation((ecran.width-fenetre.width)/2,
					(ecran.height-fenetre.height)/2);
		show();
	}//Test()

	/** Le main qui crée cette fenêtre.
	*/
	public static void main(String[] args){
		new Test();
	}//main(String[])

	/** Méthode privée utilisée pour
	*	mettre un composant dans la fenêtre.
	*	@param	comp	le composant à ajouter
	*	@param	gridx	la position en x
	*	@param	gridy	la position en y
	*	@param	gridw	le nombre de cases en largeur
	*	@param	gridh	le nombre de cases en hauteur
	*/
	private void mettreComposant(Component comp,
								 int gridx,
								 int gridy,
								 int gridw,
								 int gridh){
		// A new constraints object per call, so no setting leaks from one component to the next.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx=gridx;
		gbc.gridy=gridy;
		gbc.gridwidth=gridw;
		gbc.gridheight=gridh;
		// Components stretch horizontally to fill their cells, which keeps buttons of one column
		// the same width.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		getContentPane().add(comp,gbc);
	}//mettreComposant(Component,int,int,int,int)

}//class Test
