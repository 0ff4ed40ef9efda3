CREATE TABLE collection (id INTEGER PRIMARY KEY, type TEXT, title TEXT, short_description TEXT, numbering_source TEXT, has_volumes INTEGER, has_books INTEGER, has_chapters INTEGER, status TEXT, title_en TEXT, short_description_en TEXT, numbering_source_en TEXT, last_updated TEXT, title_fr TEXT, short_description_fr TEXT, numbering_source_fr TEXT);
CREATE TABLE book (id INTEGER PRIMARY KEY, collection_id INTEGER, display_number INTEGER, order_in_collection INTEGER, title TEXT, intro TEXT, hadith_start INTEGER, hadith_end INTEGER, hadith_count INTEGER, title_en TEXT, intro_en TEXT, title_fr TEXT, intro_fr TEXT, avancement INTEGER);
CREATE TABLE chapter (id REAL, collection_id INTEGER, book_id REAL, number REAL, title TEXT, intro TEXT, ending TEXT, title_en TEXT, intro_en TEXT, ending_en TEXT, title_fr TEXT, intro_fr TEXT, fin_fr TEXT);
CREATE TABLE hadith_content (docid INTEGER PRIMARY KEY, urn TEXT, collection_id INTEGER, book_id INTEGER, chapter_id REAL, display_number TEXT, order_in_book INTEGER, narrator_prefix TEXT, content TEXT, narrator_postfix TEXT, narrator_prefix_diacless TEXT, content_diacless TEXT, narrator_postfix_diacless TEXT, comments TEXT, grades TEXT, narrators TEXT, related_hadiths TEXT);
CREATE TABLE hadith_content_translate (docid INTEGER PRIMARY KEY, arabic_urn TEXT, urn TEXT, collection_id INTEGER, narrator_prefix TEXT, content TEXT, narrator_postfix TEXT, comments TEXT, grades TEXT, reference TEXT, narrator_prefix_fr TEXT, content_fr TEXT, narrator_postfix_fr TEXT, comments_fr TEXT);
INSERT INTO collection (id, title_fr, short_description_fr) VALUES
(1, 'Sahih al-Boukhari', 'Le recueil authentique de l’imam <b>al-Boukhari</b>, classé par livres et par chapitres.'),
(2, 'Sahih Mouslim', 'Le recueil authentique de l’imam <b>Mouslim</b>.'),
(3, 'Sounan an-Nasa’i', 'Le recueil des traditions de l’imam an-Nasa’i.'),
(10, 'Sounan Abou Dawoud', 'Le recueil des traditions de l’imam Abou Dawoud.'),
(30, 'Jami’ at-Tirmidhi', 'Le recueil de l’imam at-Tirmidhi, avec le degré de chaque hadith.'),
(38, 'Sounan Ibn Majah', 'Le recueil des traditions de l’imam Ibn Majah.'),
(40, 'Al-Mouwatta de l’imam Malik', 'Le recueil de l’imam Malik de Médine.'),
(50, 'Mousnad de l’imam Ahmad', 'Les hadiths classés par compagnon.'),
(101, 'Les quarante hadiths d’an-Nawawi', 'Quarante hadiths réunis par l’imam an-Nawawi.'),
(102, 'Les quarante hadiths qudsi', 'Quarante paroles d’Allah rapportées par le Prophète (ﷺ).'),
(110, 'Riyad as-Salihin', 'Les jardins des vertueux, de l’imam an-Nawawi.'),
(113, 'Boulough al-Maram', 'Les hadiths des règles, d’Ibn Hajar.'),
(115, 'Al-Adab al-Moufrad', 'Le livre du bon comportement, de l’imam al-Boukhari.'),
(130, 'Ach-Chama’il al-Mouhammadiyya', 'Les qualités du Prophète (ﷺ), de l’imam at-Tirmidhi.'),
(200, 'Hisn al-Mouslim', 'Les invocations du musulman.'),
(300, 'Michkat al-Masabih', '');
INSERT INTO book (id, collection_id, display_number, order_in_collection, title, title_fr) VALUES
(1, 1, 1, 1, 'بدء الوحي', 'Le commencement de la révélation'),
(3, 1, 3, 3, 'العلم', 'La science'),
(2, 1, 2, 2, 'الإيمان', 'La foi'),
(4, 2, 1, 1, 'الإيمان', 'La foi'),
(5, 2, 2, 2, 'الطهارة', 'La purification'),
(6, 101, 1, 1, 'الأربعون النووية', 'Les quarante hadiths'),
(7, 30, 1, 1, 'البر والصلة', 'La bienfaisance et les liens de parenté');
INSERT INTO chapter (id, collection_id, book_id, number, title, title_fr) VALUES
(1, 1, 1, 1, 'باب كيف كان بدء الوحي', 'Comment débuta la révélation'),
(2, 1, 1, 2, 'باب صفة نزول الوحي', 'La manière dont descend la révélation'),
(1, 1, 2, 1, 'باب بني الإسلام على خمس', 'L’islam est bâti sur cinq'),
(2, 1, 2, 2, 'باب المسلم من سلم المسلمون من لسانه ويده', 'Le musulman'),
(1, 1, 3, 1, 'باب من يرد الله به خيرا يفقهه في الدين', 'La compréhension de la religion'),
(1, 2, 4, 1, 'باب بيان أن الدين النصيحة', 'La religion est le bon conseil'),
(1, 2, 5, 1, 'باب فضل الوضوء', 'Le mérite des ablutions'),
(1, 30, 7, 1, 'باب ما جاء في صنائع المعروف', 'Les bonnes actions');
INSERT INTO hadith_content (docid, urn, collection_id, book_id, chapter_id, display_number, order_in_book, content, grades) VALUES
(1, '10', 1, 1, 1, '1', 1, 'إنما الأعمال بالنيات، وإنما لكل امرئ ما نوى', 'صحيح'),
(2, '20', 1, 1, 1, '3', 2, 'أول ما بدئ به رسول الله صلى الله عليه وسلم من الوحي الرؤيا الصالحة في النوم', 'صحيح'),
(3, '30', 1, 1, 2, '2', 3, 'أحيانا يأتيني مثل صلصلة الجرس', 'صحيح'),
(4, '40', 1, 2, 1, '8', 1, 'بني الإسلام على خمس', 'صحيح'),
(5, '50', 1, 2, 1, '9', 2, 'الإيمان بضع وستون شعبة، والحياء شعبة من الإيمان', 'صحيح'),
(6, '60', 1, 2, 2, '10', 3, 'المسلم من سلم المسلمون من لسانه ويده', 'صحيح'),
(7, '70', 1, 2, 2, '13', 4, 'لا يؤمن أحدكم حتى يحب لأخيه ما يحب لنفسه', 'صحيح'),
(8, '80', 1, 3, 1, '71', 1, 'من يرد الله به خيرا يفقهه في الدين', 'صحيح'),
(9, '90', 1, 3, 1, '107', 2, 'من كذب علي متعمدا فليتبوأ مقعده من النار', 'صحيح'),
(10, '100', 2, 4, 1, '55', 1, 'الدين النصيحة', 'صحيح'),
(11, '110', 2, 4, 1, '47', 2, 'من كان يؤمن بالله واليوم الآخر فليقل خيرا أو ليصمت', 'صحيح'),
(12, '120', 2, 5, 1, '223', 1, 'الطهور شطر الإيمان', 'صحيح'),
(13, '130', 101, 6, NULL, '16', 1, 'لا تغضب', NULL),
(14, '140', 101, 6, NULL, '10', 2, 'إن الله طيب لا يقبل إلا طيبا', NULL),
(15, '150', 30, 7, 1, '1956', 1, 'تبسمك في وجه أخيك صدقة', 'حسن');
INSERT INTO hadith_content_translate (docid, arabic_urn, urn, collection_id, content_fr) VALUES
(1001, '10', '1010', 1, 'Le Prophète (ﷺ) a dit : « Les actions ne valent que par les intentions, et chacun n’aura que ce qu’il a eu l’intention de faire. »'),
(1002, '20', '1020', 1, 'Aïcha a dit : « La première révélation que reçut le Messager d’Allah (ﷺ) fut le rêve véridique pendant le sommeil. »'),
(1004, '40', '1040', 1, 'Le Prophète (ﷺ) a dit : « L’islam est bâti sur cinq piliers. »'),
(1005, '50', '1050', 1, 'Le Prophète (ﷺ) a dit : « La foi compte plus de soixante branches, et la pudeur est une branche de la foi. »'),
(1006, '60', '1060', 1, 'Le Prophète (ﷺ) a dit : « Le musulman est celui dont les musulmans sont à l’abri de la langue et de la main. »'),
(1007, '70', '1070', 1, 'Le Prophète (ﷺ) a dit : « Aucun de vous ne croit vraiment tant qu’il n’aime pas pour son frère ce qu’il aime pour lui-même. »'),
(1008, '80', '1080', 1, 'Le Prophète (ﷺ) a dit : « Celui à qui Allah veut du bien, Il lui donne la compréhension de la religion. »'),
(1009, '90', '1090', 1, 'Le Prophète (ﷺ) a dit : « Quiconque ment sur moi délibérément, qu’il prenne sa place en Enfer. »'),
(1010, '100', '1100', 2, 'Le Prophète (ﷺ) a dit : « La religion, c’est le bon conseil. »'),
(1011, '110', '1110', 2, 'Le Prophète (ﷺ) a dit : « Que celui qui croit en Allah et au Jour dernier dise du bien ou qu’il se taise. »'),
(1012, '120', '1120', 2, 'Le Prophète (ﷺ) a dit : « La purification est la moitié de la foi. »'),
(1013, '130', '1130', 101, 'Un homme demanda un conseil au Prophète (ﷺ), qui lui dit : « Ne te mets pas en colère. »'),
(1014, '140', '1140', 101, 'Le Prophète (ﷺ) a dit : « Allah est bon et n’accepte que ce qui est bon. »'),
(1015, '150', '1150', 30, 'Le Prophète (ﷺ) a dit : « Ton sourire à ton frère est une aumône. »');
